// Stand-in for Android-PickerView's IPickerViewData (com.contrarywind.interfaces): the text an item shows in an OptionsPickerView.
package com.contrarywind.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}

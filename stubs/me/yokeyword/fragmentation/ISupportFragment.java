// Stand-in for the unserved library Fragmentation (me.yokeyword.fragmentation): the fragment callbacks the app uses.
package me.yokeyword.fragmentation;

import android.os.Bundle;

public interface ISupportFragment {

    /** Called once, the first time the fragment becomes visible. */
    void onLazyInitView(Bundle savedInstanceState);

    /** Called when the fragment becomes visible: resumed and not hidden. */
    void onSupportVisible();

    /** Called when a visible fragment is hidden or paused. */
    void onSupportInvisible();

    /** @return true when the fragment consumed the back press. */
    boolean onBackPressedSupport();
}

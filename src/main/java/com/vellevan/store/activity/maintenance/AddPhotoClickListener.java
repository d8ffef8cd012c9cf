package com.vellevan.store.activity.maintenance;

import android.view.View;

/**
 * The add cell picks as many photos as are left of the nine. The cell's view belongs to the
 * screen that inflated it.
 */
class AddPhotoClickListener implements View.OnClickListener {
  final AddMaintenanceActivity.PhotoAdapter adapter;

  AddPhotoClickListener(AddMaintenanceActivity.PhotoAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void onClick(View view) {
    AddMaintenanceActivity activity = (AddMaintenanceActivity) view.getContext();
    activity.openPicker(9 - activity.photoPaths.size());
  }
}

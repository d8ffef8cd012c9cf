package com.vellevan.store.activity.maintenance;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A photo's delete mark removes that photo from the step. The list is copied first, since the one
 * read from the intent is fixed-size.
 */
class PhotoClickListener implements View.OnClickListener {
  final AddMaintenanceActivity.PhotoAdapter adapter;

  final int position;

  PhotoClickListener(AddMaintenanceActivity.PhotoAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    AddMaintenanceActivity activity = (AddMaintenanceActivity) view.getContext();
    List<String> photos = new ArrayList<>(activity.photoPaths);
    photos.remove(position);
    activity.photoPaths = photos;
    activity.explainAppCompatTextView.setText("养修图片，客户可见" + "(" + photos.size() + "/9" + ")");
    adapter.notifyDataSetChanged();
  }
}

// Stand-in for Matisse (com.zhihu.matisse.Matisse): starts a selection spec for ui.MatisseActivity and reads its result.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;

import com.zhihu.matisse.ui.MatisseActivity;

import java.util.List;
import java.util.Set;

/**
 * Entry point of the picker. The callers start {@link MatisseActivity} themselves, so this only
 * sets the spec that the activity reads.
 */
public final class Matisse {

    private Matisse() {
    }

    public static Matisse from(Activity activity) {
        return new Matisse();
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(mimeTypes);
    }

    /** Paths of the chosen images, in the order they were chosen. */
    public static List<String> obtainPathResult(Intent data) {
        return data.getStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH);
    }
}

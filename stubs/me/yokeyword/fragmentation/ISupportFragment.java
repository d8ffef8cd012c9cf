// Stand-in for the unserved library Fragmentation (me.yokeyword.fragmentation): the fragment callbacks the app uses.
package me.yokeyword.fragmentation;

public interface ISupportFragment {

    /** @return true when the fragment consumed the back press. */
    boolean onBackPressedSupport();
}

// Stand-in for the MVVM library: tells which positions of a list take one view type.
package mvp.binding.core.adapter;

public interface LayoutBinder {
    boolean isOfViewType(int position);
}

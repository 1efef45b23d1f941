// Stand-in for androidx.databinding's runtime (not served): the DataBindingComponent interface.
// This app sets no component, so it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}

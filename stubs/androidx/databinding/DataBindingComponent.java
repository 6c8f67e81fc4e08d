// Stand-in for the data-binding runtime library (androidx.databinding:databinding-runtime):
// DataBindingComponent.
package androidx.databinding;

/**
 * Supplies instances of non-static binding adapters. This app's layouts use static adapters only,
 * so it has no members.
 */
public interface DataBindingComponent {
}

// Stand-in for the androidx data-binding runtime, which no registry serves.
package androidx.databinding;

/**
 * Holder of the binding-adapter instances a build may supply. This project supplies none, so the
 * interface is empty and is used only as a type.
 */
public interface DataBindingComponent {
}

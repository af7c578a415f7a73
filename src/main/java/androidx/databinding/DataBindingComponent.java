package androidx.databinding;

/**
 * The component that generated bindings pass around; the app declares no binding adapters of its
 * own, so it has no members.
 */
public interface DataBindingComponent {
}

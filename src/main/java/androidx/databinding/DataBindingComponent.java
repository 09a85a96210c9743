package androidx.databinding;

/**
 * The component type the binding classes take. The Android build normally generates it; it is
 * empty because the app declares no instance binding adapters.
 */
public interface DataBindingComponent {
}

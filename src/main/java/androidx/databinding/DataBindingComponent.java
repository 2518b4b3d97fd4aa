package androidx.databinding;

/**
 * The component interface the data-binding compiler generates for this app. The app declares no
 * instance binding adapters, so it has no getters; bindings receive it (or null) and pass it on.
 */
public interface DataBindingComponent {
}

package androidx.databinding;

/**
 * Normally generated: the component interface for binding adapters. The app declares no instance
 * binding adapters, so it has no methods.
 */
public interface DataBindingComponent {
}

package androidx.databinding;

/**
 * The app's binding component: the data binding runtime names this interface, and the app
 * declares it. No binding adapter here is an instance method, so it has no getters.
 */
public interface DataBindingComponent {
}

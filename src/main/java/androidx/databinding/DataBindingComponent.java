package androidx.databinding;

/**
 * The component interface that the data binding compiler generates for an app. This app's layouts
 * declare no binding adapters that need instances, so it has no methods.
 */
public interface DataBindingComponent {
}

package androidx.databinding;

/**
 * The component type the data-binding build writes for each app: it has a getter for each
 * binding adapter that needs an instance; this app's layouts use none.
 */
public interface DataBindingComponent {
}

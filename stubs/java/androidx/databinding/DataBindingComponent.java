// Stand-in for the interface data binding's build step generates (not in any jar): the app has no binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}

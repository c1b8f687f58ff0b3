// Stand-in for the Android data-binding runtime (android.databinding): the component that binding
// classes carry. The app binds through static adapters only, so it has no members.
package android.databinding;

public interface DataBindingComponent {
}

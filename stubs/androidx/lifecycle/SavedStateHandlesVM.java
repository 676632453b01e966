// Stand-in for androidx SavedStateHandlesVM: the view model that holds saved-state handles (none are kept here).
package androidx.lifecycle;

public class SavedStateHandlesVM {
}

/*
 * Robolectric tests that check the library-level pieces the app relies on. They cover the
 * selector-driven merged runnables, functions and state provider, the back-event snapshot, the
 * coroutine wrappers around ad-services managers, and the immutable FixedSet and ArrayBackedList.
 * Each merged class is built with a numeric selector and a target object, and its effect is
 * checked on that target's fields. The collection tests compare results with java.util equivalents
 * and check every mutator throws.
 */
package library;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.InputEvent;
import android.view.MotionEvent;

import androidx.activity.*;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.privacysandbox.ads.adservices.java.measurement.MeasurementManagerFutures;
import androidx.privacysandbox.ads.adservices.java.topics.TopicsManagerFutures;
import androidx.privacysandbox.ads.adservices.measurement.MeasurementManager;
import androidx.privacysandbox.ads.adservices.topics.GetTopicsRequest;

import app.request.LoadRequestCoroutineKt;
import app.tasks.*;

import collect.ArrayBackedList;
import collect.FixedList;
import collect.FixedSet;

import com.google.firebase.messaging.SharedPreferencesQueue;
import com.ixritro.puzzle.twopicsoneword.MainActivity;
import com.ixritro.puzzle.twopicsoneword.WelcomeActivity;

import java.util.*;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AndroidxPiecesTest {

    /**
     * Records the arguments of the last permission result so tests can read what was delivered.
     */
    public static class PermActivity extends androidx.appcompat.app.AppCompatActivity {
        int code;
        String[] perms;
        int[] results;

        @Override
        public void onRequestPermissionsResult(int c, String[] p, int[] r) {
            code = c;
            perms = p;
            results = r;
        }
    }

    @Test
    public void backEventSnapshotKeepsValuesInOrder() {
        // The snapshot keeps touch coordinates, progress and swipe edge in creation order, as its
        // toString shows.
        BackEventCompat e = new BackEventCompat(Api34Impl.INSTANCE.createOnBackEvent(1.5f, 2.5f, 0.25f, 1));
        assertEquals("BackEventCompat{touchX=1.5, touchY=2.5, progress=0.25, swipeEdge=1}", e.toString());
        assertEquals(0.25f, e.progress, 0f);
        assertEquals(1, e.swipeEdge);
    }

    @Test
    public void mergedRunnableSavesQueueAndSendsProcessPauseStop() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("q", 0);
        SharedPreferencesQueue queue = new SharedPreferencesQueue(prefs, "topics", ",");
        queue.internalQueue.add("a");
        queue.internalQueue.add("b");
        // Selector 15 writes the queue into preferences, with the separator after each item, so
        // "a" and "b" give "a,b,".
        new MergedRunnable(15, queue).run();
        assertEquals("a,b,", prefs.getString("topics", null));

        // {resumedCounter, startedCounter, pauseSent} -> expected last event, pause sent, stop sent
        Object[][] cases = {
            {0, 1, false, Lifecycle.Event.ON_PAUSE, true, false},
            {0, 0, false, Lifecycle.Event.ON_STOP, true, true},
            {1, 0, true, Lifecycle.Event.ON_STOP, true, true},
            {1, 0, false, null, false, false},
        };
        // Each case uses a fresh owner with counters preset. With resumed 0 and started 1 only
        // pause is sent. With both 0, pause and then stop are sent. An earlier pause with started
        // 0 adds only stop. With resumed 1 nothing is sent and lastEvent stays null.
        for (Object[] c : cases) {
            ProcessLifecycleOwner owner = new ProcessLifecycleOwner();
            owner.resumedCounter = (Integer) c[0];
            owner.startedCounter = (Integer) c[1];
            owner.pauseSent = (Boolean) c[2];
            owner.stopSent = false;
            new MergedRunnable(6, owner).run();
            String at = Arrays.toString(c);
            assertEquals(at, c[3], owner.registry.lastEvent);
            assertEquals(at, c[4], owner.pauseSent);
            assertEquals(at, c[5], owner.stopSent);
        }
    }

    @Test
    public void mergedRunnableShowsHeldDialogAndSplashOpensMainActivity() {
        // Only create() runs, so the splash's own delayed post has not fired; running selector 3
        // directly must do the hand-over.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).create().get();
        Ref.ObjectRef<AlertDialog> holder = new Ref.ObjectRef<>();
        holder.element = new AlertDialog.Builder(welcome).setMessage("m").create();
        // Selector 17 shows whatever dialog the reference currently holds.
        new MergedRunnable(17, holder).run();
        assertTrue(holder.element.isShowing());

        new MergedRunnable(3, welcome).run();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void mergedCodeRunnableDeliversResultsOnceOrKeepsThemPendingAndChecksPermissions() {
        ComponentActivityResultRegistry registry = new ComponentActivityResultRegistry();
        List<Object> got = new ArrayList<>();
        registry.rcToKey.put(7, "k");
        registry.keyToCallback.put("k", new ActivityResultRegistry.CallbackAndContract(got::add, null));
        registry.launchedKeys.add("k");
        // The first result reaches the callback of the launched key, and delivery removes that key
        // from launchedKeys. The second run with the same code therefore delivers nothing and got
        // holds only "R".
        new MergedCodeRunnable(registry, 7, new ActivityResultContract.SynchronousResult("R"), 0).run();
        new MergedCodeRunnable(registry, 7, new ActivityResultContract.SynchronousResult("again"), 0).run();
        assertEquals(Collections.singletonList("R"), got);
        assertFalse(registry.launchedKeys.contains("k"));

        registry.rcToKey.put(8, "p");
        registry.pendingResults.putString("p", "old");
        // With no callback for key "p", the parsed result goes to parsedPendingResults and the raw
        // pending entry is removed.
        new MergedCodeRunnable(registry, 8, new ActivityResultContract.SynchronousResult("P"), 0).run();
        assertEquals("P", registry.parsedPendingResults.get("p"));
        assertFalse(registry.pendingResults.containsKey("p"));

        PermActivity activity = Robolectric.buildActivity(PermActivity.class).create().get();
        String[] perms = {"android.permission.CAMERA", "android.permission.INTERNET"};
        // The permission path calls the activity's result callback with the same code and names;
        // here the camera comes back denied and internet granted.
        new MergedCodeRunnable(activity, 42, perms, 3).run();
        assertEquals(42, activity.code);
        assertArrayEquals(perms, activity.perms);
        assertArrayEquals(new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED},
                activity.results);
    }

    @Test
    public void mergedStateProviderSavesRegistryKeysIntoBundle() {
        PermActivity activity = Robolectric.buildActivity(PermActivity.class).get();
        activity.activityResultRegistry.keyToRc.put("x", 65536);
        activity.activityResultRegistry.keyToRc.put("y", 65537);
        activity.activityResultRegistry.launchedKeys.add("y");
        activity.activityResultRegistry.pendingResults.putString("x", "pending");
        // The saved bundle holds registered codes and keys as parallel lists, launched keys and
        // pending results. Adding "z" after saving leaves the bundle unchanged, so it is a
        // snapshot.
        Bundle saved = new MergedStateProvider(0, activity).saveState();
        activity.activityResultRegistry.pendingResults.putString("z", "later");

        ArrayList<Integer> codes = saved.getIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS");
        ArrayList<String> keys = saved.getStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS");
        assertEquals(2, keys.size());
        for (int i = 0; i < keys.size(); i++) {
            assertEquals(activity.activityResultRegistry.keyToRc.get(keys.get(i)), codes.get(i));
        }
        assertEquals(Collections.singletonList("y"), saved.getStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS"));
        Bundle pending = saved.getBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT");
        assertEquals(Collections.singleton("x"), pending.keySet());
        assertEquals("pending", pending.getString("x"));
    }

    @Test
    public void mergedFunctionDispatchesBackToLastEnabledCallbackOrClearsGesture() {
        List<String> ran = new ArrayList<>();
        OnBackPressedDispatcher dispatcher = new OnBackPressedDispatcher(() -> ran.add("fallback"));
        dispatcher.onBackPressedCallbacks.add(new OnBackPressedCallback(true, () -> ran.add("enabled")));
        dispatcher.onBackPressedCallbacks.add(new OnBackPressedCallback(false, () -> ran.add("disabled")));
        // Selector 0 runs the last enabled callback. The disabled one, added later, is skipped, so
        // only "enabled" runs.
        assertSame(Unit.INSTANCE, new MergedFunction(0, dispatcher).invoke());
        assertEquals(Collections.singletonList("enabled"), ran);

        dispatcher.inProgressCallback = dispatcher.onBackPressedCallbacks.get(0);
        // Selector 1 clears the in-progress callback without running any handler, so ran keeps one
        // entry.
        assertSame(Unit.INSTANCE, new MergedFunction(1, dispatcher).invoke());
        assertNull(dispatcher.inProgressCallback);
        assertEquals(1, ran.size());

        dispatcher.onBackPressedCallbacks.get(0).isEnabled = false;
        // With every callback disabled, selector 2 falls back to the dispatcher's fallback action.
        new MergedFunction(2, dispatcher).invoke();
        assertEquals(Arrays.asList("enabled", "fallback"), ran);
    }

    /**
     * Fails the test if resumed, so each wrapper under test must return its result directly
     * instead of suspending.
     */
    private static final Continuation<Object> NO_SUSPEND = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            throw new AssertionError("suspended");
        }
    };

    @Test
    public void coroutineWrappersPassArgumentsAndReturnMemberResult() {
        GetTopicsRequest request = new GetTopicsRequest();
        Object topics = new Object();
        List<Object> seen = new ArrayList<>();
        TopicsManagerFutures owner = new TopicsManagerFutures(r -> {
            seen.add(r);
            return topics;
        });
        // The topics wrapper must pass the request through unchanged and return the manager's
        // result as is.
        assertSame(topics, LoadRequestCoroutineKt.loadRequestCoroutine(owner, request, NO_SUSPEND));
        assertSame(request, seen.get(0));

        Uri uri = Uri.parse("https://example.com/t");
        InputEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0);
        Object status = 5;
        MeasurementManagerFutures tasks = new MeasurementManagerFutures(new MeasurementManager() {
            public void registerSource(Uri u, InputEvent e) {
                seen.add(u);
                seen.add(e);
            }

            public void registerTrigger(Uri u) {
                seen.add(u);
            }

            public Object getMeasurementApiStatus() {
                return status;
            }
        });
        seen.clear();
        assertSame(Unit.INSTANCE, HandleInputEventCoroutineKt.handleInputEventCoroutine(tasks, uri, event, NO_SUSPEND));
        assertSame(Unit.INSTANCE, HandleUriCoroutineKt.handleUriCoroutine(tasks, uri, NO_SUSPEND));
        // Both measurement wrappers forward their arguments in order and return Unit; the status
        // wrapper returns the manager's value itself.
        assertEquals(Arrays.asList(uri, event, uri), seen);
        assertSame(status, RunTaskCoroutineKt.runTaskCoroutine(tasks, NO_SUSPEND));
    }

    private static void assertImmutable(Collection<Object> c) {
        // Covers every Collection mutator plus iterator removal. The iterator case calls next()
        // first, so it needs a non-empty collection.
        ThrowingRunnable[] mutators = {
            () -> c.add("n"), () -> c.remove("a"), c::clear, () -> c.addAll(Arrays.asList("n")),
            () -> c.removeAll(Arrays.asList("a")), () -> c.retainAll(Collections.emptyList()),
            () -> c.removeIf(x -> true), () -> { Iterator<Object> it = c.iterator(); it.next(); it.remove(); },
        };
        for (ThrowingRunnable m : mutators) {
            assertThrows(UnsupportedOperationException.class, m);
        }
    }

    @SuppressWarnings("unchecked")
    @Test
    public void fixedSetMatchesJavaUtilSet() {
        // Inputs cover empty, all-duplicate and many-duplicate arrays. "Aa" and "BB" share a
        // String hashCode, and the new String copies are equal but distinct objects.
        Object[][] inputs = {
            {}, {"a"}, {"a", "a", "a"}, {"Aa", "BB", "a", new String("Aa"), "c", new String("BB")},
            {"a", "b", "c", "d", "e", "a", "b", "c"},
            {3, 1, 4, 1, 5, 9, 2, 6, 5, 3, 5, 8, 9, 7, 9, 3, 2, 3, 8, 4, 6, 2, 6, 4, 3, 3, 8, 3, 2, 7, 9, 5},
        };
        for (Object[] in : inputs) {
            // LinkedHashSet keeps the first occurrence of each element in input order, which
            // FixedSet must match in size, equality both ways, hash, iteration order and toString.
            Set<Object> expected = new LinkedHashSet<>(Arrays.asList(in));
            // A copy is passed so the array used for the expected values stays untouched whatever
            // construct does with its argument.
            Set<Object> set = FixedSet.construct(in.length, in.clone());
            String at = Arrays.toString(in);
            assertEquals(at, expected.size(), set.size());
            assertEquals(at, expected, set);
            assertEquals(at, set, expected);
            assertEquals(at, expected.hashCode(), set.hashCode());
            assertEquals(at, new ArrayList<>(expected), new ArrayList<>(set));
            assertEquals(at, expected.toString(), set.toString());
            for (Object o : in) {
                assertTrue(at, set.contains(o));
            }
            assertFalse(at, set.contains("zz"));
            assertFalse(at, set.contains(null));
            assertNotEquals(at, set, Collections.singleton("zz"));
            // The empty set is skipped because the iterator-removal case must first call next().
            if (in.length > 0) {
                assertImmutable((Collection<Object>) (Collection<?>) set);
            }
        }
        NullPointerException npe = assertThrows(NullPointerException.class,
                () -> FixedSet.construct(3, "a", null, "b"));
        assertEquals("at index 1", npe.getMessage());
    }

    @SuppressWarnings("unchecked")
    @Test
    public void arrayBackedListMatchesArraysAsList() {
        List<Object> expected = Arrays.asList("x", "y", "x");
        // The fourth slot lies beyond count 3, so it is ignored. get(3) and subList(2, 4) go past
        // the list's size even though the array is longer.
        List<Object> list = new ArrayBackedList(3, new Object[] {"x", "y", "x", null});
        assertEquals(expected, list);
        assertEquals(list, expected);
        assertEquals(expected.hashCode(), list.hashCode());
        assertEquals(expected.toString(), list.toString());
        assertEquals(0, list.indexOf("x"));
        assertEquals(2, list.lastIndexOf("x"));
        assertFalse(list.contains("z"));
        assertEquals(expected.subList(1, 3), list.subList(1, 3));
        assertThrows(IndexOutOfBoundsException.class, () -> list.get(3));
        assertThrows(IndexOutOfBoundsException.class, () -> list.subList(2, 4));
        // Starting at index 3, the size, lets previous() walk backwards from the last element.
        ListIterator<Object> back = list.listIterator(3);
        assertEquals("x", back.previous());
        assertEquals("y", back.previous());
        assertNotEquals(list, Arrays.asList("x", "y", "z"));
        assertEquals(Collections.emptyList(), FixedList.fromArray(0, new Object[1]));
        assertImmutable(list);
        assertThrows(UnsupportedOperationException.class, () -> list.set(0, "n"));
        assertThrows(UnsupportedOperationException.class, () -> list.add(0, "n"));
        assertThrows(UnsupportedOperationException.class, () -> list.sort(null));
    }
}

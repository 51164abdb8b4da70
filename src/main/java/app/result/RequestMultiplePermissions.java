/*
 * Requests a set of runtime permissions and returns a map from each permission name to whether it
 * was granted. createIntent packs the String[] input into a request intent. getSynchronousResult
 * answers without launching when every requested permission is already held. parseResult reads the
 * names and their grant results back from the returned intent.
 */
package app.result;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RequestMultiplePermissions extends ActivityResultContract {
    @Override
    public final Intent createIntent(Context context, Object obj) {
        String[] input = (String[]) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        // The permissions extra uses the same key that parseResult reads the names back from.
        Intent putExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", input);
        Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(ACTION_REQUEST_PE…EXTRA_PERMISSIONS, input)");
        return putExtra;
    }

    @Override
    public final ActivityResultContract.SynchronousResult getSynchronousResult(Context context, Object obj) {
        String[] input = (String[]) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        boolean allGranted = true;
        // An empty request is answered at once with an empty map, so nothing needs to be launched.
        if (input.length == 0) {
            return new ActivityResultContract.SynchronousResult(MapsKt.emptyMap());
        }
        // The loop stops at the first permission that is not granted (0 is
        // PackageManager.PERMISSION_GRANTED). A single missing permission makes the method return
        // null, so the request has to be launched.
        for (String str : input) {
            if (ContextCompat.checkSelfPermission(context, str) != 0) {
                allGranted = false;
                break;
            }
        }
        if (!allGranted) {
            return null;
        }
        // Sizes the map for all permissions and raises the size to at least 16; e.g. 3 permissions
        // give mapCapacity 5, which becomes 16. The LinkedHashMap keeps the input order, and
        // duplicate names collapse into one key.
        int capacity = MapsKt.mapCapacity(input.length);
        Map map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (String str2 : input) {
            map.put(str2, Boolean.TRUE);
        }
        return new ActivityResultContract.SynchronousResult(map);
    }

    @Override
    public final Object parseResult(int i, Intent intent) {
        // A result code other than -1 (Activity.RESULT_OK), a null intent or a missing extra each
        // produce an empty map rather than an error.
        if (i != -1) {
            return MapsKt.emptyMap();
        }
        if (intent == null) {
            return MapsKt.emptyMap();
        }
        String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
        if (intArrayExtra == null || stringArrayExtra == null) {
            return MapsKt.emptyMap();
        }
        ArrayList arrayList = new ArrayList(intArrayExtra.length);
        // Each grant result becomes true only when it equals 0.
        for (int grantResult : intArrayExtra) {
            arrayList.add(Boolean.valueOf(grantResult == 0));
        }
        List permissions = ArraysKt.asList(stringArrayExtra);
        Iterator it = permissions.iterator();
        Iterator it2 = arrayList.iterator();
        // Names and flags are paired by position, and pairing stops at the shorter list; e.g.
        // names [A, B, C] with results [0, -1] give {A=true, B=false}, and C is dropped. When a
        // name repeats, the later pair wins in toMap.
        ArrayList arrayList2 = new ArrayList(Math.min(CollectionsKt.collectionSizeOrDefault(permissions, 10), CollectionsKt.collectionSizeOrDefault(arrayList, 10)));
        while (it.hasNext() && it2.hasNext()) {
            arrayList2.add(new Pair(it.next(), it2.next()));
        }
        return MapsKt.toMap(arrayList2);
    }
}

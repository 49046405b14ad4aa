// Stand-in for Cloud Firestore, which the registries here do not serve: one in-process store of
// collections of documents, with only the calls that the app makes. Reads and writes complete
// through real gms Tasks.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class CollectionReference {
    /** The documents' fields by document id, in the order they were first written. */
    final Map<String, Map<String, Object>> documents = new LinkedHashMap<>();

    public DocumentReference document(String documentPath) {
        return new DocumentReference(this, documentPath);
    }

    /** Stores the data as a new document with a generated id. */
    public Task<DocumentReference> add(Map<String, Object> data) {
        DocumentReference reference = document(UUID.randomUUID().toString());
        reference.set(data);
        // Unlike Firestore, which completes after the write, this Task is already complete on
        // return.
        return Tasks.forResult(reference);
    }

    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> snapshots = new ArrayList<>();
        for (Map<String, Object> data : documents.values()) {
            snapshots.add(new DocumentSnapshot(new HashMap<>(data)));
        }
        // Unlike Firestore, which orders by document id, this stub lists documents in first-write
        // order.
        return Tasks.forResult(new QuerySnapshot(snapshots));
    }
}

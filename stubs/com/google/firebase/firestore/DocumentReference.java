// Stand-in for Cloud Firestore, which the registries here do not serve: one in-process store of
// collections of documents, with only the calls that the app makes. Reads and writes complete
// through real gms Tasks.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public final class DocumentReference {
    private final CollectionReference collection;
    private final String id;

    DocumentReference(CollectionReference collection, String id) {
        this.collection = collection;
        this.id = id;
    }

    /** Replaces the document's fields with the data. */
    public Task<Void> set(Map<String, Object> data) {
        collection.documents.put(id, new HashMap<>(data));
        // The Task is already complete on return, whereas Firestore completes it after the write.
        return Tasks.forResult(null);
    }

    /** A document that was never written reads as not existing. */
    public Task<DocumentSnapshot> get() {
        Map<String, Object> data = collection.documents.get(id);
        return Tasks.forResult(new DocumentSnapshot(data == null ? null : new HashMap<>(data)));
    }
}

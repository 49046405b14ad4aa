// Stand-in for Cloud Firestore, which the registries here do not serve: one in-process store of
// collections of documents, with only the calls that the app makes. Reads and writes complete
// through real gms Tasks.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    /** The collections by name; the whole store of this process. */
    public final Map<String, CollectionReference> collections = new HashMap<>();

    public static FirebaseFirestore getInstance() {
        // Needs no initialized FirebaseApp, unlike Firestore, whose getInstance then throws
        // IllegalStateException.
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return collections.computeIfAbsent(collectionPath, name -> new CollectionReference());
    }
}

// Stand-in for Cloud Firestore, which the registries here do not serve: one in-process store of
// collections of documents, with only the calls that the app makes. Reads and writes complete
// through real gms Tasks.
package com.google.firebase.firestore;

import java.util.List;

/**
 * Not iterable in this stub, unlike Firestore's QuerySnapshot.
 */
public final class QuerySnapshot {
    private final List<DocumentSnapshot> documents;

    QuerySnapshot(List<DocumentSnapshot> documents) {
        this.documents = documents;
    }

    public List<DocumentSnapshot> getDocuments() {
        return documents;
    }
}

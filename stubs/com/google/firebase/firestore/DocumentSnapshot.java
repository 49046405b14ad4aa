// Stand-in for Cloud Firestore, which the registries here do not serve: one in-process store of
// collections of documents, with only the calls that the app makes. Reads and writes complete
// through real gms Tasks.
package com.google.firebase.firestore;

import java.util.Map;

public final class DocumentSnapshot {
    /** The fields as read; null when the document does not exist. */
    private final Map<String, Object> data;

    DocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public String getString(String field) {
        return data == null ? null : (String) data.get(field);
    }
}

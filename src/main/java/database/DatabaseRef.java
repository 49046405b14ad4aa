/*
 * Names a Firestore database by project and database id; toString joins them as project/db.
 */
package database;

public final class DatabaseRef {
    public final String projectId;
    public final String databaseId;

    public DatabaseRef(String projectId, String databaseId) {
        this.projectId = projectId;
        this.databaseId = databaseId;
    }

    @Override
    public String toString() {
        return this.projectId + "/" + this.databaseId;
    }
}

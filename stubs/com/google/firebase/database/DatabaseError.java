// Stand-in for Firebase Realtime Database: reads the database from a JSON file that the system
// property firebase.database.file names (default: stubs/database.json).
package com.google.firebase.database;

public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}

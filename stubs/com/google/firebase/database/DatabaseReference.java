// Stand-in for Firebase Realtime Database: reads the database from a JSON file that the system
// property firebase.database.file names (default: stubs/database.json).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;

public class DatabaseReference {
    private final String file;
    private final Set<ValueEventListener> listeners = new HashSet<>();

    DatabaseReference(String file) {
        this.file = file;
    }

    public DatabaseReference getRef() {
        return this;
    }

    /** Reads the file and answers on the main thread, after the caller's onCreate, as the service does. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        listeners.add(listener);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!listeners.contains(listener)) {
                return;
            }
            JSONObject root;
            try {
                root = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            } catch (IOException | JSONException e) {
                listener.onCancelled(new DatabaseError("Can't read " + file + ": " + e));
                return;
            }
            listener.onDataChange(new DataSnapshot(root));
        });
        return listener;
    }

    /** The listener hears nothing more, not even an answer still on its way. */
    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }
}

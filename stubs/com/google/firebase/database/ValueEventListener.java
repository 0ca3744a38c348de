// Stand-in for Firebase Realtime Database: reads the database from a JSON file that the system
// property firebase.database.file names (default: stubs/database.json).
package com.google.firebase.database;

import androidx.annotation.NonNull;

public interface ValueEventListener {
    void onDataChange(@NonNull DataSnapshot snapshot);

    void onCancelled(@NonNull DatabaseError error);
}

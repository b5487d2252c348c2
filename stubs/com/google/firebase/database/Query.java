// Stand-in for Firebase Realtime Database's Query (see FirebaseDatabase): the whole node at a
// path, in key order, with live value and child listeners.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {
    final FirebaseDatabase database;
    final List<String> path;

    Query(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    static List<String> split(String path) {
        List<String> keys = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
        return keys;
    }

    /** Tells the listener the node's data now, then again after every change to it. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        listen(listener, false);
        return listener;
    }

    /** Tells the listener of each child now, in key order, then of each child added, changed or removed. */
    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        listen(listener, true);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        unlisten(listener, false);
    }

    public void removeEventListener(ChildEventListener listener) {
        unlisten(listener, true);
    }

    /** Accepted: the data is held in the process. */
    public void keepSynced(boolean keepSynced) {
    }

    private void listen(Object listener, boolean toChildren) {
        Listening listening = new Listening(listener, toChildren);
        synchronized (database) {
            database.listenings.add(listening);
        }
        listening.update();
    }

    private void unlisten(Object listener, boolean toChildren) {
        synchronized (database) {
            database.listenings.removeIf(listening -> listening.listener == listener
                    && listening.toChildren == toChildren);
        }
    }

    DatabaseReference ref(List<String> childPath) {
        List<String> keys = new ArrayList<>(path);
        keys.addAll(childPath);
        return new DatabaseReference(database, keys);
    }

    /** One listener on this node, to its value or its children, and the data that it was last told of. */
    final class Listening {
        final Object listener;
        final boolean toChildren;
        private boolean told;
        private Object seen;

        Listening(Object listener, boolean toChildren) {
            this.listener = listener;
            this.toChildren = toChildren;
        }

        void update() {
            Object before = seen;
            Object now = database.get(path);
            if (told && Objects.equals(before, now)) {
                return;
            }
            told = true;
            seen = now;
            if (!toChildren) {
                ((ValueEventListener) listener).onDataChange(new DataSnapshot(ref(Collections.emptyList()), now));
                return;
            }
            ChildEventListener children = (ChildEventListener) listener;
            Map<String, Object> old = childrenOf(before);
            Map<String, Object> current = childrenOf(now);
            for (Map.Entry<String, Object> child : old.entrySet()) {
                if (!current.containsKey(child.getKey())) {
                    children.onChildRemoved(snapshot(child));
                }
            }
            String previous = null;
            for (Map.Entry<String, Object> child : current.entrySet()) {
                Object was = old.get(child.getKey());
                if (was == null) {
                    children.onChildAdded(snapshot(child), previous);
                } else if (!was.equals(child.getValue())) {
                    children.onChildChanged(snapshot(child), previous);
                }
                previous = child.getKey();
            }
        }

        private DataSnapshot snapshot(Map.Entry<String, Object> child) {
            return new DataSnapshot(ref(Collections.singletonList(child.getKey())), child.getValue());
        }
    }

    static Map<String, Object> childrenOf(Object node) {
        return node instanceof Map ? (Map<String, Object>) node : Collections.emptyMap();
    }
}

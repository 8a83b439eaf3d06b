// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, not served): only the
// members the app calls. It answers reads of the "settings" collection with one document whose
// "base" and "api" come from the system properties vion.server.base and vion.server.api (set by
// whoever starts this machine's catalogue server, see catalogue.CatalogueServer). With no
// vion.server.base the collection is empty, as a project without the document would be.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseFirestore private constructor() {
    fun collection(collectionPath: String): CollectionReference = CollectionReference(collectionPath)

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance(): FirebaseFirestore = instance
    }
}

class CollectionReference internal constructor(private val path: String) {
    /** Reads the collection's documents; completes at once. */
    fun get(): Task<QuerySnapshot> {
        val documents = ArrayList<QueryDocumentSnapshot>()
        if (path == "settings") {
            val base = System.getProperty("vion.server.base")
            if (!base.isNullOrEmpty()) {
                documents.add(
                    QueryDocumentSnapshot(
                        "server", mapOf("base" to base, "api" to System.getProperty("vion.server.api", ""))
                    )
                )
            }
        }
        return Tasks.forResult(QuerySnapshot(documents))
    }
}

/** The documents a query found, in order. */
class QuerySnapshot internal constructor(private val documents: List<QueryDocumentSnapshot>) :
    Iterable<QueryDocumentSnapshot> {
    override fun iterator(): Iterator<QueryDocumentSnapshot> = documents.iterator()
}

/** One document: its id and its fields. */
class QueryDocumentSnapshot internal constructor(val id: String, private val data: Map<String, Any?>) {
    /** The field's value, or null when the document has no such field. */
    operator fun get(field: String): Any? = data[field]

    override fun toString(): String = "QueryDocumentSnapshot{id=$id, data=$data}"
}

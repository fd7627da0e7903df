package ai.fruit.driving.data.db.entities

/**
 * Not annotated with Entity, so Room creates no table for it.
 */
data class TBLookEntity(
        var userId: String,
        val signId: String) {
}

/*
 * Plain holder that pairs a question id with one type label and its id.
 */
package ai.fruit.driving.data.db.entities

data class TypeLabelBean(
        val questionId: String,
        val typeLabel: String,
        val typeLabelId: String
)

/*
 * Holds favorites with total and today counts; today's ids may be null.
 */
package ai.fruit.driving.data.remote.mode

data class MyFavoritesNewBean (
        val myFavorites: List<MyFavoriteBean>,
        val sumFavorites: Int,
        val todayFavorites: Int,
        val todayFavQuestionIds: List<String>?

)

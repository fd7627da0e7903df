/*
 * Kinds of task a reward video can be watched for; WEB is the only value.
 */
package ai.fruit.driving.activities.ad

enum class RewardVideoTask {
    WEB
}

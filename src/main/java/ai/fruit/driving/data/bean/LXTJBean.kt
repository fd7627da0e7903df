package ai.fruit.driving.data.bean

// 数据类
data class LXTJBean(
    val yzt: Int,
    val wzt: Int,
    val zql: Int,
    val zj: List<LXTJZJBean>
)

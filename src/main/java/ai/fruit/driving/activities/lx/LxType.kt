/*
 * Fixed set of type codes carried by LxTypeBean; showJSButton is false only for CTHG and BTMS.
 */
package ai.fruit.driving.activities.lx

enum class LxType {
    SX, SJ, ZJ, KD, MNKS,BTMS,CT,WDSC,CTHG,TB,JX500,IDS;

    fun showJSButton()=this!=CTHG&&this!=BTMS
}

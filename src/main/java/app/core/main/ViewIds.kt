package app.core.main

import com.dradanor.msmartfit.R

/** The ids of the week screens' views. */
object ViewIds {
    val dsv_week = R.id.dsv_week
    val ll_distance_week = R.id.ll_distance_week
    val tv_home_stress_week = R.id.tv_home_stress_week
    val tv_distance_week = R.id.tv_distance_week
    val tv_distance_unit_week = R.id.tv_distance_unit_week
    val bc_distance_detail_week = R.id.bc_distance_detail_week
    val tv_proportion_week = R.id.tv_proportion_week
    val pie_chart_week = R.id.pie_chart_week
    val tv_stress_relax_chart_week = R.id.tv_stress_relax_chart_week
    val tv_stress_normal_chart_week = R.id.tv_stress_normal_chart_week
    val tv_stress_medium_chart_week = R.id.tv_stress_medium_chart_week
    val tv_stress_medium_high_week = R.id.tv_stress_medium_high_week
    val tv_goal_proportion_week = R.id.tv_goal_proportion_week
    val tv_distance_goal_proportion_week = R.id.tv_distance_goal_proportion_week
    val tv_wrap_content_week = R.id.tv_wrap_content_week
    val tv_stress_relax_scope_week = R.id.tv_stress_relax_scope_week
    val ver_wrap_content_week = R.id.ver_wrap_content_week
    val tv_wrap_content2_week = R.id.tv_wrap_content2_week
    val tv_stress_normal_week = R.id.tv_stress_normal_week
    val tv_stress_normal_scope_week = R.id.tv_stress_normal_scope_week
    val ver_stress_normal_week = R.id.ver_stress_normal_week
    val tv_stress_normal2_week = R.id.tv_stress_normal2_week
    val tv_stress_medium_week = R.id.tv_stress_medium_week
    val tv_stress_medium_scope_week = R.id.tv_stress_medium_scope_week
    val ver_stress_medium_week = R.id.ver_stress_medium_week
    val tv_stress_medium2_week = R.id.tv_stress_medium2_week
    val tv_stress_high_week = R.id.tv_stress_high_week
    val tv_stress_high_scope_week = R.id.tv_stress_high_scope_week
    val ver_stress_high_week = R.id.ver_stress_high_week
    val tv_stress_high2_week = R.id.tv_stress_high2_week
    val img_date_previous = R.id.img_date_previous
    val tv_date_switch_today = R.id.tv_date_switch_today
    val tv_date_switch_time = R.id.tv_date_switch_time
    val img_date_next = R.id.img_date_next
}

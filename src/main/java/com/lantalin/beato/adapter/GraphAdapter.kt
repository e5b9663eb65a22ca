/*
 * Binds a list of Graph records to health cards in a RecyclerView. Every card inflates one layout
 * that holds five included sub-layouts (weight/bar, blood pressure, blood glucose, stress and an
 * empty card), and onBindViewHolder shows exactly one of them based on the item's type string and
 * whether it has data. After filling the title, unit and Glide-loaded icon, binding hands off to a
 * show*Chart method that turns the item's data points into MPAndroidChart entries and configures
 * the chart. The line and bar charts plot the data list reversed, and their x-axis formatters map
 * each integer x back to a label in that reversed list. The blood glucose chart also installs a
 * BgFilterAdapter click listener that refills the chart's entry and colour lists to filter
 * readings by reading time.
 */
package com.lantalin.beato.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis.XAxisPosition
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.lantalin.beato.R
import com.lantalin.beato.databinding.GraphCardItemBinding
import com.lantalin.beato.model.Graph
import com.lantalin.beato.ui.health_records.timeline.BgFilterAdapter
import com.lantalin.beato.util.CustomBarChartRender

/**
 * The context is used for inflation, Glide requests, colour and font lookups. graphList is read by
 * position in both getItemCount and onBindViewHolder, so any change in its size has to be reported
 * to the adapter before the next layout pass.
 */
class GraphAdapter(
    val context: Context,
    private val graphList: List<Graph>
) : RecyclerView.Adapter<BaseViewHolder>() {
    private val TAG = "GraphAdapter"

    /**
     * viewType is ignored because every item uses the same card layout. Each card carries all
     * chart variants, and binding chooses which one to show.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding =
            GraphCardItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return BaseViewHolder(binding)
    }

    /**
     * Cards are recycled, so every branch sets the visibility of all five included layouts;
     * otherwise a card last bound to another type would keep showing that chart. The order of the
     * checks matters: "bg", "stress" and "bp" are matched first, and any other type falls through
     * to the bar chart or the empty card.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val binding = holder.binding as GraphCardItemBinding
        val graphItem = graphList[position]
        // A blood glucose item with an empty graph_data list gets the empty card, which shows only
        // its title, unit and icon.
        if (graphItem.type == "bg") {
            if (graphItem.graph_data.isEmpty()) {
                binding.inWeight.root.visibility = View.GONE
                binding.inBloodpressure.root.visibility = View.GONE
                binding.inBloodglucose.root.visibility = View.GONE
                binding.inStress.root.visibility = View.GONE
                binding.inGraphEmptyCard.root.visibility = View.VISIBLE
                binding.inGraphEmptyCard.tvTitle.text = graphItem.title
                binding.inGraphEmptyCard.tvUnit.text = graphItem.unit

                Glide.with(context)
                    .load(graphItem.icon)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.inGraphEmptyCard.imgIcon)

            } else {
                binding.graphContainer.visibility =View.VISIBLE
                binding.inGraphEmptyCard.root.visibility = View.GONE
                binding.inWeight.root.visibility = View.GONE
                binding.inBloodpressure.root.visibility = View.GONE
                binding.inBloodglucose.root.visibility = View.VISIBLE
                binding.inStress.root.visibility = View.GONE

                binding.inBloodglucose.tvTitle.text = graphItem.title
                binding.inBloodglucose.tvUnit.text = graphItem.unit
                // The three legend labels are read at fixed positions 0, 1 and 2, so a non-null
                // graph_lables list is expected to hold at least three entries. When the list
                // itself is null, each label falls back to its literal default text.
                binding.inBloodglucose.bgLabelModerate.text =
                    graphItem.graph_lables?.get(0)?.lable_name?.trim() ?: "Moderate"
                binding.inBloodglucose.bgLabelControlled.text =
                    graphItem.graph_lables?.get(1)?.lable_name?.trim() ?: "Controlled"
                binding.inBloodglucose.bgLabelHigh.text =
                    graphItem.graph_lables?.get(2)?.lable_name?.trim() ?: "High/Low"

                // A null colour_code yields a null tint list, which clears any tint left over from
                // a recycled card. A colour string that Color.parseColor cannot read throws
                // IllegalArgumentException.
                binding.inBloodglucose.bgIndicatorModerate.backgroundTintList =
                    graphItem.graph_lables?.get(0)?.color_code?.let { ColorStateList.valueOf(Color.parseColor(it)) }

                binding.inBloodglucose.bgIndicatorControlled.backgroundTintList =
                    graphItem.graph_lables?.get(1)?.color_code?.let { ColorStateList.valueOf(Color.parseColor(it)) }

                binding.inBloodglucose.bgIndicatorHigh.backgroundTintList =
                    graphItem.graph_lables?.get(2)?.color_code?.let { ColorStateList.valueOf(Color.parseColor(it)) }

                // footer_graph is dereferenced with !!, so a non-empty blood glucose item must
                // carry a footer_graph or binding throws.
                binding.inBloodglucose.hba.text =
                    "Est. HbA1c : ${graphItem.footer_graph!!.title}"

                val imgIcon = binding.inBloodglucose.imgIcon;
                Glide.with(context)
                    .load(graphItem.icon)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imgIcon);

                // A new filter adapter is built from this item's reading_time on every bind and
                // passed into the chart method, which attaches the click listener. Each card's
                // filter therefore acts only on its own readings.
                val bgfitlerAdapter = BgFilterAdapter(graphItem.reading_time)
                binding.inBloodglucose.rvBgFilter.apply {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false)
                    adapter =bgfitlerAdapter
                    setHasFixedSize(false)
                }
                // R.color.red is a resource id that is resolved through ContextCompat inside the
                // chart method. The line colour is later set to transparent, so only the coloured
                // circles remain visible.
                showBloodGlucoseChart(binding, graphItem, R.color.red,bgfitlerAdapter)

            }
        } else if (graphItem.type == "stress") {
            if (graphItem.graph_data.isEmpty()) {
                binding.inWeight.root.visibility = View.GONE
                binding.inBloodpressure.root.visibility = View.GONE
                binding.inBloodglucose.root.visibility = View.GONE
                binding.inStress.root.visibility = View.GONE
                binding.inGraphEmptyCard.root.visibility = View.VISIBLE
                binding.inGraphEmptyCard.tvTitle.text = graphItem.title
                binding.inGraphEmptyCard.tvUnit.text = graphItem.unit

                Glide.with(context)
                    .load(graphItem.icon)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.inGraphEmptyCard.imgIcon)
            }else {
                binding.graphContainer.visibility =View.VISIBLE
                binding.inGraphEmptyCard.root.visibility = View.GONE
                binding.inBloodglucose.root.visibility = View.GONE
                binding.inBloodpressure.root.visibility = View.GONE
                binding.inWeight.root.visibility = View.GONE
                binding.inStress.root.visibility = View.VISIBLE

                binding.inStress.tvTitle.text = graphItem.title
                binding.inStress.tvUnit.text = graphItem.unit
                binding.inStress.stressResult.text = graphItem.stress_result
                binding.inStress.stressDate.text = graphItem.stress_last_update
                // stress_result_color_code must be a colour string that Color.parseColor accepts,
                // otherwise binding throws.
                binding.inStress.stressResult.setTextColor(
                    Color.parseColor(graphItem.stress_result_color_code)
                );

                val imgIcon = binding.inStress.imgIcon;
                Glide.with(context)
                    .load(graphItem.icon)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imgIcon);
                showStressChart(binding, graphItem)

            }
        } else if (graphItem.type == "bp") {
            // The chart is shown when at least one of the two series has data. For example, if
            // graph_data_1 is empty and graph_data_2 has three points, the chart is still drawn.
            // showBloodPressureChart uses !! on both lists, so both must be non-null even when one
            // of them is empty.
            if (!(graphItem.graph_data_1.isNullOrEmpty() && graphItem.graph_data_2.isNullOrEmpty())) {
                binding.graphContainer.visibility =View.VISIBLE
                binding.inGraphEmptyCard.root.visibility = View.GONE
                binding.inBloodpressure.root.visibility = View.VISIBLE
                binding.inBloodglucose.root.visibility = View.GONE
                binding.inWeight.root.visibility = View.GONE
                binding.inStress.root.visibility = View.GONE

                binding.inBloodpressure.tvTitle.text = graphItem.title
                binding.inBloodpressure.tvUnit.text = graphItem.unit

                val imgIcon = binding.inBloodpressure.imgIcon;
                Glide.with(context)
                    .load(graphItem.icon)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imgIcon);

                showBloodPressureChart(binding, graphItem, R.color.red)
            } else {
                binding.inBloodpressure.root.visibility = View.GONE
                binding.inWeight.root.visibility = View.GONE
                binding.inBloodglucose.root.visibility = View.GONE
                binding.inStress.root.visibility = View.GONE
                binding.inGraphEmptyCard.root.visibility = View.VISIBLE
                binding.inGraphEmptyCard.tvTitle.text = graphItem.title
                binding.inGraphEmptyCard.tvUnit.text = graphItem.unit

                Glide.with(context)
                    .load(graphItem.icon)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.inGraphEmptyCard.imgIcon)
            }
        } else if (graphItem.graph_data.isEmpty()) {
            binding.inWeight.root.visibility = View.GONE
            binding.inBloodpressure.root.visibility = View.GONE
            binding.inBloodglucose.root.visibility = View.GONE
            binding.inStress.root.visibility = View.GONE
            binding.inGraphEmptyCard.root.visibility = View.VISIBLE
            binding.inGraphEmptyCard.tvTitle.text = graphItem.title
            binding.inGraphEmptyCard.tvUnit.text = graphItem.unit

            Glide.with(context)
                .load(graphItem.icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.inGraphEmptyCard.imgIcon)
        } else {
            // Every remaining type with data is drawn as a bar chart in the weight layout. The
            // item's colour_code may be null; in that case the bar colour is simply left unset.
            binding.inGraphEmptyCard.root.visibility = View.GONE
            binding.inWeight.root.visibility = View.VISIBLE
            binding.inBloodglucose.root.visibility = View.GONE
            binding.inBloodpressure.root.visibility = View.GONE
            binding.inStress.root.visibility = View.GONE

            binding.inWeight.tvTitle.text = graphItem.title
            binding.inWeight.tvUnit.text = graphItem.unit
            val imgIcon = binding.inWeight.imgGraphIcon;
            Glide.with(context)
                .load(graphItem.icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imgIcon);
            showBarChart(binding, graphItem, graphItem.color_code)

        }
    }

    /**
     * Builds one Entry per reading: x is the reading's index in the reversed list and y is label_y
     * parsed as a Float. colors is kept index-aligned with the entries so each circle gets its own
     * reading's colour. For example, graph_data [a, b, c] is reversed to [c, b, a], giving entries
     * (0, c), (1, b) and (2, a).
     */
    private fun showBloodGlucoseChart(binding: GraphCardItemBinding, graphItem: Graph, color: Int,bgfitlerAdapter:BgFilterAdapter) {
        val barDataEntries = ArrayList<Entry>()
        val colors = ArrayList<Int>()
        val readings_reversed = graphItem.graph_data.reversed()

        for (i in readings_reversed.indices) {
            // label_y must be non-null and numeric. A null value throws at !!, and a non-numeric
            // string throws NumberFormatException from toFloat.
            val value = readings_reversed[i].label_y!!.toFloat()
            barDataEntries.add(Entry(i.toFloat(), value))
            colors.add(Color.parseColor(readings_reversed[i].color_code))

        }
        // The listener captures barDataEntries, colors and readings_reversed and clears and
        // refills the first two lists. These are the same list objects that are handed to the
        // LineDataSet and setCircleColors further down, so a click rewrites that content before
        // invalidate is called.
        bgfitlerAdapter.setOnClickListener(object : BgFilterAdapter.OnClickListener {
            override fun onClick(readingTime: String) {
                barDataEntries.clear()
                colors.clear()
                binding.inBloodglucose.lcBloodGlucose.axisLeft.removeAllLimitLines()
                // "All" restores every reading at its original index, matching the initial build.
                if (readingTime == "All") {
                    for (j in readings_reversed.indices) {
                        val reading=readings_reversed[j]
                        val value = reading.label_y!!.toFloat()
                        barDataEntries.add(Entry(j.toFloat(), value))
                        colors.add(Color.parseColor((reading.color_code)))
                    }
                    binding.inBloodglucose.lcBloodGlucose.axisLeft.removeAllLimitLines()
                    val lastIndex:Int= barDataEntries.size -1
                        if (barDataEntries.size != 1) {
                            binding.inBloodglucose.lcBloodGlucose.moveViewToX(lastIndex.toFloat())
                        }
                    binding.inBloodglucose.lcBloodGlucose.invalidate()
                }else {

                    // Filtered readings keep their original index j as x rather than being
                    // renumbered. This keeps each point in its slot and lets the x formatter still
                    // find the right label_x. For example, if matches are found at j = 0, 2 and 5,
                    // the entries sit at x = 0, 2 and 5 with gaps between them.
                    for (j in readings_reversed.indices) {

                        if (readings_reversed[j].readingtime == readingTime) {

                            val item = readings_reversed[j]

                            val value = item.label_y!!.toFloat()
                            barDataEntries.add(Entry(j.toFloat(), value))
                            colors.add(Color.parseColor(item.color_code))
                        }
                    }
                    // Both results are nullable Booleans that are null when the item's list is
                    // null, so the checks compare against true to treat null as false. Matching
                    // ignores case. Because pre_meal is tested first, a reading time that appears
                    // in both lists takes the pre-meal range.
                    val hasPreMeal= graphItem.pre_meal?.any {
                            it.equals(readingTime,true)
                        }
                    val hasPostMeal= graphItem.post_meal?.any {
                            it.equals(readingTime,true)
                        }
                    if (hasPreMeal == true){
                       val primeseMax: Float = graphItem.range.pre_meal.max.toFloat()
                        val primeseMin: Float = graphItem.range.pre_meal.min.toFloat()
                        val prime_lower = LimitLine(primeseMax, "")
                        val postmeal_min = LimitLine(primeseMin, "")
                    }else if(hasPostMeal == true){
                        val primeseMax: Float = graphItem.range.post_meal.max.toFloat()
                        val primeseMin: Float = graphItem.range.post_meal.min.toFloat()
                        val prime_lower = LimitLine(primeseMax, "")
                        val postmeal_min = LimitLine(primeseMin, "")
                    }else {
                        binding.inBloodglucose.lcBloodGlucose.axisLeft.removeAllLimitLines()
                    }

                    // The view scrolls to the x of the last kept entry. With the matches at 0, 2
                    // and 5 it moves to 5. When nothing matches, lastOrNull is null and lastIndex
                    // is -1. A single entry skips the scroll.
                    val lastIndex:Int= barDataEntries.size -1

                    if (barDataEntries.size != 1) {
                        binding.inBloodglucose.lcBloodGlucose.moveViewToX(barDataEntries.lastOrNull()?.x ?: lastIndex.toFloat())
                    }

                    binding.inBloodglucose.lcBloodGlucose.invalidate()
                }

            }

        })
        // lastIndex is taken from the full reading list at bind time and drives the initial scroll
        // and the x-axis maximum set below.
        val lineDataSet = LineDataSet(barDataEntries, "")
        val lastIndex:Int= barDataEntries.size -1
        lineDataSet.setColor(ContextCompat.getColor(context, color))

        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(lineDataSet)

        val barData = LineData(dataSets)
        lineDataSet.setDrawCircles(true)
        lineDataSet.setDrawHighlightIndicators(false)
        lineDataSet.setDrawCircleHole(false)
        // This second colour assignment replaces the red set just above, so the connecting line is
        // transparent and only the coloured circles show.
        lineDataSet.color = Color.TRANSPARENT

        lineDataSet.setCircleRadius(5f)
        lineDataSet.setCircleColors(colors)

        lineDataSet.setDrawFilled(false)
        lineDataSet.setValueTextColor(ContextCompat.getColor(context, R.color.reminder_grey))
        // A value text size of 0 keeps the numbers above each point from being drawn.
        lineDataSet.setValueTextSize(0f)

        binding.inBloodglucose.lcBloodGlucose.setDragEnabled(true)
        binding.inBloodglucose.lcBloodGlucose.setPinchZoom(false)
        binding.inBloodglucose.lcBloodGlucose.setDoubleTapToZoomEnabled(false)

        binding.inBloodglucose.lcBloodGlucose.data = barData
        binding.inBloodglucose.lcBloodGlucose.description.isEnabled = false
        binding.inBloodglucose.lcBloodGlucose.legend.isEnabled = false
        binding.inBloodglucose.lcBloodGlucose.axisLeft.isEnabled = true
        binding.inBloodglucose.lcBloodGlucose.axisRight.isEnabled = false

        // The y axis is pinned to start at 0 instead of scaling from the lowest reading.
        binding.inBloodglucose.lcBloodGlucose.axisLeft.axisMinimum = 0f

        binding.inBloodglucose.lcBloodGlucose.legend.setWordWrapEnabled(true)
        val xAxis = binding.inBloodglucose.lcBloodGlucose.xAxis
        xAxis.position = XAxisPosition.BOTTOM
        binding.inBloodglucose.lcBloodGlucose.setExtraOffsets(10f, 10f, 10f, 10f)
        xAxis.setDrawGridLines(false)
        xAxis.axisMinimum = -0.1f
        xAxis.axisMaximum = 6.1f
        xAxis.granularity = 1f
        val leftAxis = binding.inBloodglucose.lcBloodGlucose.axisLeft
        leftAxis.setDrawGridLines(false)
        leftAxis.setDrawLimitLinesBehindData(true)
        leftAxis.enableGridDashedLine(15f, 15f, 0f)

        // Maps an axis value to a label by truncating it to an index into readings_reversed. For
        // example, 3.0 becomes readings_reversed[3].label_x. Indices outside the list give an
        // empty label. label_x must be non-null for every shown index or the formatter throws.
        val xAxisFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val index = value.toInt()
                return if (index >= 0 && index < readings_reversed.size) {
                    readings_reversed[index].label_x!!
                } else {
                   ""
                }
            }
        }
        // Only the second assignment takes effect; the custom formatter replaces the
        // IndexAxisValueFormatter set on the line before.
        xAxis.valueFormatter= IndexAxisValueFormatter()
        xAxis.valueFormatter = xAxisFormatter
        val upperLimit = LimitLine(130f, "")
        binding.inBloodglucose.lcBloodGlucose.axisLeft.addLimitLine(upperLimit)
        val lowerLimit = LimitLine(30f, "")
        lowerLimit.lineColor = Color.TRANSPARENT
        lowerLimit.textColor = Color.TRANSPARENT

        // This clears every limit line on the left axis, including the 130 line added just above,
        // so the chart is left with no limit lines. The filter listener also clears them on each
        // click.
        binding.inBloodglucose.lcBloodGlucose.axisLeft.removeAllLimitLines()
        binding.inBloodglucose.lcBloodGlucose.axisLeft.setDrawLimitLinesBehindData(true)
        // At most 8 x units are visible at once, and the rest is reached by dragging. moveViewToX
        // scrolls to the highest index, which holds the first element of graph_data; with exactly
        // one entry the scroll is skipped.
        binding.inBloodglucose.lcBloodGlucose.setVisibleXRangeMaximum(8f)
        if (barDataEntries.size  != 1) {
            binding.inBloodglucose.lcBloodGlucose.moveViewToX(lastIndex.toFloat())
        }
        // This replaces the 6.1 maximum set earlier. For example, 7 readings give lastIndex 6 and
        // an axis maximum of 6.5, leaving half a unit of space after the last point.
        binding.inBloodglucose.lcBloodGlucose.xAxis.axisMaximum = lastIndex + 0.5f
        binding.inBloodglucose.lcBloodGlucose.invalidate()

    }

    /**
     * Draws two line series from graph_data_1 and graph_data_2. Each list is reversed and indexed
     * on its own, so point i of one series lines up with point i of the other only if both lists
     * share the same order and length. Series one has anim_yellow circles, series two has
     * diastolic_color_2 circles, and both are joined with the list_divider colour. X labels come
     * from series one, while the scroll position and the axis end come from series two.
     */
    private fun showBloodPressureChart(binding: GraphCardItemBinding, graphItem: Graph, color: Int) {
        val barDataEntries = ArrayList<Entry>()
        // Both lists are dereferenced with !!, so a null list throws even though the caller
        // accepts one side being null or empty.
        val readings_pressure1 = graphItem.graph_data_1!!.reversed()
        val readings_pressure2 = graphItem.graph_data_2!!.reversed()

        for (i in readings_pressure1.indices) {
            val value = readings_pressure1[i].label_y!!.toFloat()
            barDataEntries.add(Entry(i.toFloat(), value))

        }
        val barDataEntries2 = ArrayList<Entry>()
        for (i in readings_pressure2.indices) {
            val value = readings_pressure2[i].label_y!!.toFloat()
            barDataEntries2.add(Entry(i.toFloat(), value))

        }

        val lineDataSet = LineDataSet(barDataEntries, "")
        lineDataSet.setColor(ContextCompat.getColor(context, color))
        lineDataSet.setDrawCircles(true)
        lineDataSet.setDrawHighlightIndicators(false)
        lineDataSet.setDrawCircleHole(false)
        lineDataSet.color = ContextCompat.getColor(context, R.color.list_divider)
        lineDataSet.setCircleRadius(5f)
        lineDataSet.setCircleColor(ContextCompat.getColor(context, R.color.anim_yellow))
        lineDataSet.setValueTextColor(ContextCompat.getColor(context, R.color.anim_yellow))
        lineDataSet.setValueTextSize(0f)

        val lineDataSet2 = LineDataSet(barDataEntries2, "")
        // The scroll target and axis maximum follow series two. For example, five diastolic points
        // give lastIndex 4 and an axis maximum of 4.5.
        val lastIndex:Int= barDataEntries2.size -1
        lineDataSet2.setColor(ContextCompat.getColor(context, color))
        lineDataSet2.setDrawCircles(true)
        lineDataSet2.setDrawHighlightIndicators(false)
        lineDataSet2.setDrawCircleHole(false)
        lineDataSet2.color = ContextCompat.getColor(context, R.color.list_divider)
        lineDataSet2.setCircleRadius(5f)
        lineDataSet2.setCircleColor(ContextCompat.getColor(context, R.color.diastolic_color_2))
        lineDataSet2.setValueTextColor(ContextCompat.getColor(context, R.color.diastolic_color_2))
        lineDataSet2.setValueTextSize(0f)

        binding.inBloodpressure.bpChart.setDragEnabled(true)
        binding.inBloodpressure.bpChart.setPinchZoom(false)
        binding.inBloodpressure.bpChart.setDoubleTapToZoomEnabled(false)

        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(lineDataSet)
        dataSets.add(lineDataSet2)
        val barData = LineData(dataSets)
        binding.inBloodpressure.bpChart.description.isEnabled = false
        binding.inBloodpressure.bpChart.legend.isEnabled = false
        binding.inBloodpressure.bpChart.axisLeft.isEnabled = true
        binding.inBloodpressure.bpChart.axisRight.isEnabled = false

        binding.inBloodpressure.bpChart.axisLeft.axisMinimum = 0f
        binding.inBloodpressure.bpChart.data = barData

        val xAxis = binding.inBloodpressure.bpChart.getXAxis()
        xAxis.position = XAxisPosition.BOTTOM
        xAxis.axisMinimum = -0.1f
        xAxis.axisMaximum = 6.1f
        xAxis.setDrawGridLines(false)
        xAxis.granularity = 1f

        val leftAxis = binding.inBloodpressure.bpChart.axisLeft
        leftAxis.setDrawGridLines(false)
        leftAxis.enableGridDashedLine(15f, 15f, 0f)


        // Labels are read from readings_pressure1 only, so an x beyond series one's size gets an
        // empty label even when series two has a point there.
        val xAxisFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                val index = value.toInt()
                return if (index >= 0 && index < readings_pressure1.size) {
                    readings_pressure1[index].label_x!!
                } else {
                    ""
                }
            }
        }
        xAxis.valueFormatter= IndexAxisValueFormatter()
        xAxis.valueFormatter = xAxisFormatter

        binding.inBloodpressure.bpChart.setVisibleXRangeMaximum(8f)
        // The view scrolls to series two's last index unless that series has exactly one point.
        if (barDataEntries2.size != 1) {
            binding.inBloodpressure.bpChart.moveViewToX(lastIndex.toFloat())
        }

        binding.inBloodpressure.bpChart.xAxis.axisMaximum = lastIndex + 0.5f
        binding.inBloodpressure.bpChart.invalidate()

    }
    /**
     * Builds one pie slice per graph_data element, in source order rather than reversed. Each
     * slice is sized by value parsed as a Float and coloured from its own colour_code, with the
     * colors list kept index-aligned with the entries. Values, entry labels, the legend, the
     * centre hole and rotation are all turned off, so the chart shows only the coloured slices.
     */
    fun showStressChart(binding: GraphCardItemBinding, graphItem: Graph) {
        val entries = ArrayList<PieEntry>()
        val colors = ArrayList<Int>()

        for (i in graphItem.graph_data.indices) {
            // value must be non-null and numeric, or building the slice throws.
            entries.add(PieEntry(graphItem.graph_data[i].value!!.toFloat(), graphItem.graph_data[i].label))
            val itemColor = graphItem.graph_data[i]
            colors.add(Color.parseColor(itemColor.color_code))
        }
        val pieDataSetEntry = PieDataSet(entries, "")
        pieDataSetEntry.setColors(colors)
        // This puts 8 units of spacing between adjacent slices.
        pieDataSetEntry.setSliceSpace(8F)
        pieDataSetEntry.setDrawValues(false)
        binding.inStress.stressChart.setDrawHoleEnabled(false)
        binding.inStress.stressChart.setDrawCenterText(false)
        binding.inStress.stressChart.setDescription(null)
        binding.inStress.stressChart.setUsePercentValues(false)
        binding.inStress.stressChart.setRotationEnabled(false)
        binding.inStress.stressChart.legend.isEnabled = false
        binding.inStress.stressChart.setDrawEntryLabels(false)
        val data = PieData(pieDataSetEntry)
        binding.inStress.stressChart.setData(data)
        binding.inStress.stressChart.invalidate()


    }

    override fun getItemCount(): Int {
        return graphList.size
    }

    /**
     * Always reports minValue as the fill boundary, whatever data set or provider is passed in.
     */
    private class CustomFillFormatter(private val minValue: Float, private val maxValue: Float) : IFillFormatter {
        override fun getFillLinePosition(dataSet: ILineDataSet, dataProvider: LineDataProvider): Float {
            return minValue
        }


    }

    /**
     * Draws one bar per reading: x is the index in the reversed graph_data list and the height is
     * value parsed as a Float. Everything runs inside a try block, so a null value, an unparsable
     * number or an unparsable colour string is logged and stops the rest of the setup instead of
     * crashing the bind.
     */
    private fun showBarChart(
        binding: GraphCardItemBinding,
        graphItem: Graph,
        colorCodeString: String?
    ) {
        try {
            val barDataEntries = ArrayList<BarEntry>()
            val readings_reversed = graphItem.graph_data.reversed()
            for (i in readings_reversed.indices) {
                // For example, values [70, 72, 71] are reversed to bars at x = 0, 1 and 2 with
                // heights 71, 72 and 70.
                val value = readings_reversed[i].value!!.toFloat()
                barDataEntries.add(BarEntry(i.toFloat(), value))
            }

            val barDataSet = BarDataSet(barDataEntries, "")
            val lastIndex:Int= barDataEntries.size -1

            val barData = BarData(barDataSet)
            // With a null colour string, setColor is never called and the data set keeps the
            // library's default colour.
            if (colorCodeString != null) {
                barDataSet.setColor(Color.parseColor(colorCodeString))
            }
            barDataSet.setValueTextColor(ContextCompat.getColor(context, R.color.reminder_grey))
            barDataSet.valueTextSize = 12f
            // Each bar is a quarter of one x unit wide, centred on its index.
            barData.barWidth = 0.25f

            barDataSet.setHighLightColor(Color.TRANSPARENT)
            barDataSet.highLightAlpha = 0
            // The font is loaded from the pn_reg resource and applied to the x-axis labels.
            val poppinsRegularFont = ResourcesCompat.getFont(context, R.font.pn_reg)

            binding.inWeight.bcWeight.xAxis.typeface = poppinsRegularFont
            binding.inWeight.bcWeight.setData(barData)
            binding.inWeight.bcWeight.description.isEnabled = false
            binding.inWeight.bcWeight.legend.isEnabled = false
            binding.inWeight.bcWeight.axisLeft.isEnabled = false
            binding.inWeight.bcWeight.axisRight.isEnabled = false
            binding.inWeight.bcWeight.axisLeft.axisMinimum = 0f
            binding.inWeight.bcWeight.setScaleEnabled(false)
            binding.inWeight.bcWeight.setDragEnabled(true)
            binding.inWeight.bcWeight.setPinchZoom(false)
            binding.inWeight.bcWeight.setDoubleTapToZoomEnabled(false)
            binding.inWeight.bcWeight.setTouchEnabled(true)
            binding.inWeight.bcWeight.setScaleXEnabled(false)
            binding.inWeight.bcWeight.setScaleYEnabled(false)
            binding.inWeight.bcWeight.setHighlightPerTapEnabled(false)

            barDataSet.setHighLightColor(Color.TRANSPARENT)
            barDataSet.highLightAlpha = 0
            binding.inWeight.bcWeight.legend.setWordWrapEnabled(true)
            val xAxis = binding.inWeight.bcWeight.xAxis
            xAxis.position = XAxisPosition.BOTTOM
            xAxis.setDrawGridLines(false)
            xAxis.granularity = 1f
            val xAxisFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    val index = value.toInt()
                    return if (index >= 0 && index < readings_reversed.size) {
                        readings_reversed[index].label!!
                    } else {
                        ""
                    }
                }
            }
            xAxis.valueFormatter= IndexAxisValueFormatter()
            xAxis.valueFormatter = xAxisFormatter
            // The custom renderer is built from this chart's animator and viewport handler, then
            // installed with setRenderer once the rest of the configuration is done.
            val renderer = CustomBarChartRender(
                binding.inWeight.bcWeight,
                binding.inWeight.bcWeight.animator,
                binding.inWeight.bcWeight.viewPortHandler
            )
            renderer.setRadius(20)
            binding.inWeight.bcWeight.highlightValue(null)
            // The view scrolls to the last index. The axis maximum is then set to lastIndex + 0.5;
            // for example, 4 bars give an axis maximum of 3.5.
            binding.inWeight.bcWeight.moveViewToX(lastIndex.toFloat())
            binding.inWeight.bcWeight.xAxis.axisMaximum = lastIndex+0.5f
            binding.inWeight.bcWeight.setRenderer(renderer)
            // At most 5 bars are visible at once. Touch is enabled but scaling is off, so dragging
            // is the only way to reach the rest.
            binding.inWeight.bcWeight.setVisibleXRangeMaximum(5f)
            binding.inWeight.bcWeight.invalidate()
        } catch (e: Exception) {
        Log.e("error :",e.toString())
        }

    }
    /**
     * Wraps the given entries and circle colours in a LineData styled like the blood glucose
     * chart: a transparent line, coloured circles of radius 5 and hidden value text. The caller's
     * lists are passed straight into the data set.
     */
    private fun getBloodGChartData(
        barDataEntries: ArrayList<Entry>,
        colors: ArrayList<Int>,
        color: Int
    ): LineData {
        val lineDataSet = LineDataSet(barDataEntries, "")
        val lastIndex:Int= barDataEntries.size -1
        lineDataSet.setColor(ContextCompat.getColor(context,color))
        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(lineDataSet)
        val barData = LineData(dataSets)
        lineDataSet.setDrawCircles(true)
        lineDataSet.setDrawHighlightIndicators(false)
        lineDataSet.setDrawCircleHole(false)
        lineDataSet.color = Color.TRANSPARENT

        lineDataSet.setCircleRadius(5f)
        lineDataSet.setCircleColors(colors)
        lineDataSet.setDrawFilled(false)
        lineDataSet.setValueTextColor(ContextCompat.getColor(context,R.color.reminder_grey))
        lineDataSet.setValueTextSize(0f);
        return barData

    }

    /**
     * Maps an axis value to a label by its truncated index. For example, 1.7 gives labels[1] and
     * -0.5 truncates to 0, giving labels[0]. Values at or past labels.size, or at -1 and below,
     * give an empty string.
     */
    class XAxisValueFormatter(private val labels: List<String>) : ValueFormatter() {

        override fun getFormattedValue(value: Float): String {
            val index = value.toInt()
            return if (index >= 0 && index < labels.size) {
                labels[index]
            } else {
                ""
            }
        }
    }

}

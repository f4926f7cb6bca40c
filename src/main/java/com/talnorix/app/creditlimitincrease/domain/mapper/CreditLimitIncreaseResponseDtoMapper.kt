/*
 * Turns credit limit increase responses into UI state. getSliderPoints walks every partition of
 * every slab in order and appends one slider option for each. Once the count is known, it sets
 * evenly spaced positions. It then reads the thumb, limit and ineligible positions as indices into
 * that same list. Those indices stay valid because options are only appended and later replaced in
 * place, never reordered. toBottomSheetIncreaseLimitState maps request details and their tasks
 * into bottom sheet state, with defaults when the status view is absent.
 */
package com.talnorix.app.creditlimitincrease.domain.mapper

import com.talnorix.app.creditlimitincrease.components.limitincreaseslider.SliderOptions
import com.talnorix.app.creditlimitincrease.data.model.CreditLimitIncreaseResponseDto
import com.talnorix.app.creditlimitincrease.data.model.CustomerLimitRequestDetails
import com.talnorix.app.creditlimitincrease.domain.model.BottomSheetIncreaseLimitState
import com.talnorix.app.creditlimitincrease.domain.model.CreditLimitIncreaseStatus
import com.talnorix.app.creditlimitincrease.domain.model.CreditLimitIncreaseTaskStatus
import com.talnorix.app.creditlimitincrease.domain.model.IncreaseLimitTasks
import com.talnorix.app.creditlimitincrease.domain.model.LimitIncreaseStatus
import com.talnorix.app.creditlimitincrease.domain.model.SliderPointsResult
import com.talnorix.app.utils.Utils

fun CreditLimitIncreaseResponseDto.getSliderPoints(): SliderPointsResult {
    val sliderPoints = this.limitSlabStructure
    val supportedSlabList = mutableListOf<SliderOptions>()

    val structureId = sliderPoints?.getSlabStructureId() ?: ""
    val notEligibleView = sliderPoints?.notEligibleSlabView
    // The value -1 means no partition carried a requested limit. The current thumb defaults to 0,
    // the first tick, when no partition carries a current limit.
    var requestedLimitThumbIndex = -1
    var currentLimitThumbIndex = 0

    sliderPoints?.getSlabViewList().orEmpty().forEach { slabView ->
        val partitions = slabView?.slabPartitionViewList.orEmpty()
        partitions.forEachIndexed { index, partitionView ->
            var effectiveAmount = partitionView.getAmount()
            val slabId = partitionView.getSlabId()

            // The user's requested or current limit replaces the partition amount at that tick
            partitionView.getCurrentUserLimtView()?.let { limtView ->
                limtView.requestedLimit?.let {
                    effectiveAmount = it
                    // The size before the add below is the index this partition's option will get.
                    requestedLimitThumbIndex = supportedSlabList.size
                }
                // When one partition has both limits, the current limit is assigned second, so its
                // amount is the one shown.
                limtView.currentLimit?.let {
                    effectiveAmount = it
                    currentLimitThumbIndex = supportedSlabList.size
                }
            }

            val amountText = Utils.indianPrice(effectiveAmount)

            // The last partition of each slab is a main tick
            val option = if (index == partitions.size - 1) {
                SliderOptions.MainTick(
                    tickFraction = 0f,
                    amount = effectiveAmount,
                    tick = amountText,
                    slabId = slabId,
                    slabStructureId = structureId
                )
            } else {
                SliderOptions.Tick(
                    tickFraction = 0f,
                    tick = amountText,
                    slabId = slabId,
                    amount = effectiveAmount,
                    slabStructureId = structureId
                )
            }

            supportedSlabList.add(option)
        }
    }

    // Positions depend on the final count, so they are set in a second pass over the finished
    // list.
    val fractions = supportedSlabList.size.stepsToTickFractions()

    fractions.forEachIndexed { index, tickFraction ->
        when (val item = supportedSlabList[index]) {
            is SliderOptions.Tick -> {
                // Replacing the item at the same index keeps the indices recorded during the walk
                // pointing at the right options.
                supportedSlabList[index] = item.copy(tickFraction = tickFraction)
            }
            is SliderOptions.MainTick -> {
                supportedSlabList[index] = item.copy(tickFraction = tickFraction)
            }
        }
    }
    // This is -1 when no option has the ineligible slab's id, and that same check sets
    // showEligibleLimit below.
    val notEligibleIndex = supportedSlabList.indexOfFirst {
        it.slabId == notEligibleView?.slabId
    }
    // With no ineligible slab the max is the last tick; otherwise it is the tick just before, e.g.
    // ineligible at 6 gives 5.
    val sectionEnd = if (notEligibleIndex == -1)
        // An empty list gives -1 here, and so does an ineligible slab at index 0.
        supportedSlabList.size - 1
    else
        notEligibleIndex - 1

    return SliderPointsResult(
        sliderPoints = supportedSlabList,
        maxIndex = sectionEnd,
        minIndex = 0,
        currentPosition = if (requestedLimitThumbIndex == -1) currentLimitThumbIndex else requestedLimitThumbIndex,
        yourHerePosition = currentLimitThumbIndex,
        notYetEligiblePosition = notEligibleIndex,
        notYetEligibleText = notEligibleView?.notEligibleLabel ?: "",
        notYetEligibleBalloonText = notEligibleView?.notEligibleText ?: "",
        showEligibleLimit = notEligibleIndex == -1
    )
}

// Spreads the given number of ticks evenly over the range 0..1
private fun Int.stepsToTickFractions(): List<Float> {
    // With no ticks, no fractions are produced, so the second pass in getSliderPoints does
    // nothing.
    if (this == 0) return emptyList()
    val lastIndex = this - 1
    // A single tick gets 0 instead of a division by zero. Otherwise each index is divided by the
    // last index, so 3 ticks give 0, 0.5 and 1.
    return List(this) { index -> if (lastIndex == 0) 0f else index.toFloat() / lastIndex }
}

fun CustomerLimitRequestDetails.toBottomSheetIncreaseLimitState(): BottomSheetIncreaseLimitState {
    val requestStatusView = this.requestStatusView
    return BottomSheetIncreaseLimitState(
        title = this.getRequestConfirmationText(),
        amount = this.getAmountRequestedForInr(),
        limitIncreaseTasks = this.getTaskDetailsViewList().map {
            IncreaseLimitTasks(
                imageUrl = it.getImageIcon(),
                title = it.getTitle(),
                deepLinkUrl = it.getLinkUrl(),
                description = it.getDescription(),
                isCompleted = it.getStatus() is CreditLimitIncreaseTaskStatus.Completed,
            )
        },
        status = LimitIncreaseStatus(
            imageUrl = requestStatusView?.getImageIcon() ?: "",
            description = requestStatusView?.getDescription() ?: ""
        ),
        requestId = this.getLimitChangeRequestId(),
        currentStatus = requestStatusView?.getStatus() ?: CreditLimitIncreaseStatus.Other,
        remarkText = requestStatusView?.getRemarks() ?: ""
    )
}

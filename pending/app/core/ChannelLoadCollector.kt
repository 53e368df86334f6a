/*
 * Maps an input to a target value and animates a new SliderState from the builder's uiScale toward
 * it, handing channelState and the slider to a ValueChangeAction.
 */
package app.core

/**
 * 将当前偏移以动画方式过渡到映射得到的目标值
 */
internal class ChannelLoadCollector(
    /** 滑块构建器 */
    private val builder: ShapeBuilder,
    private val threshold: Float,
) {
    /** 收集单项数据，目标值为 NaN 时跳过 */
    suspend fun collect(channelState: OffsetController, mapper: ValueMapper, input: Any?) {
        val value = mapper.map(input)
        if (value.isNaN()) return
        // Each call gets its own slider, so separate calls share no animation state.
        val slider = SliderState()
        // 当前偏移为 NaN 时从 0 开始
        slider.value = if (builder.uiScale.floatValue().isNaN()) 0f else builder.uiScale.floatValue()
        // threshold and scopeProvider are passed straight through to the animation.
        CoroutineUtils.animate(slider.value, value, threshold, builder.scopeProvider, ValueChangeAction(channelState, slider, 0))
    }
}

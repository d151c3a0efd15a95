package app.chat.layout

import N1.a
import N1.g
import N1.h
import o1.R
import o1.a0
import o1.z
import N1.U

class ChatComposeMeasurePolicy(val state: F0.Z_2<Any?>, val minWidth: Int) : o1.J_2 {
    override fun o1.L_2.measure(measurables: List<o1.I_2>, measureConstraints: N1.a_2): o1.K_2 {
        // The body works on the scope and the packed constraints, as compiled.
        val scope = this
        val constraints = measureConstraints.a
        // An empty list passes this check but then fails the non-null assertion below.
        if (measurables.size > 2) {
            throw IllegalArgumentException("Should be exactly one or two elements in this layout, you have ${measurables.size}")
        }

        // Measure the chatCompose child first with the full constraints
        val chatBubblePlaceable = measurables.find { androidx.compose.ui.layout.a_2.a(it) == "chatCompose" }!!
            .z(constraints)

        // Measure the other children with the height left over by chatCompose
        val placeables = measurables.mapTo(ArrayList(measurables.size)) { measurable ->
            when {
                androidx.compose.ui.layout.a_2.a(measurable) == "chatCompose" -> chatBubblePlaceable
                // When chatCompose is taller than minWidth, the others lose the excess. With max
                // height 800, chatCompose 300 and minWidth 100, they get 600.
                chatBubblePlaceable.a0() != minWidth ->
                    measurable.z(
                        N1.a_2.a(
                            constraints,
                            0,
                            0,
                            0,
                            N1.a_2.g(constraints) - chatBubblePlaceable.a0() + minWidth,
                            7
                        )
                    )

                else -> measurable.z(
                    N1.a_2.a(
                        constraints,
                        0,
                        0,
                        0,
                        N1.a_2.g(constraints),
                        7
                    )
                )
            }
        }

        // The state is updated during measurement with chatCompose's height converted by the
        // scope.
        state.value = N1.f_2(scope.U(chatBubblePlaceable.a0()))

        // Layout the composable using the measured placeables
        return scope.R(
            N1.a_2.h(constraints), // Width
            N1.a_2.g(constraints), // Height
            emptyMap(), // Alignment lines
            PlaceOrWriteBlock(placeables, chatBubblePlaceable, constraints)
        )
    }
}

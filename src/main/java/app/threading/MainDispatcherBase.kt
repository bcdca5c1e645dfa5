package app.threading

import of.o0_2
import of.z1_2

/**
 * Base type of the dispatcher held in [MainThreadDispatchers.mainDispatcher].
 */
abstract class MainDispatcherBase : z1_2(), o0_2

package state

/**
 * State holder that module_merchant's CardVm keeps as `stateHolder`. Nothing reads it: the card
 * screens only create it, so it has no members.
 */
class StateHolder

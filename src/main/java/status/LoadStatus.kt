package status

/**
 * 加载状态。StoreMemberVm 持有它（loadStatus）；目前没有调用方读写它的成员。
 */
class LoadStatus

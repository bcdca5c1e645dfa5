package ta

/**
 * 列表页状态。ContactsStoreVm 创建并经 getListState() 交出；目前没有调用方读写它的成员。
 */
class ListState

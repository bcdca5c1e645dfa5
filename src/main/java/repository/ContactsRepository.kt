package repository

/**
 * 通讯录数据仓库。ContactsSearchVm 持有它，请求仍直接经 Api 发出，故此处没有成员。
 */
class ContactsRepository

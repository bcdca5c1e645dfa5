package com.mirero.merchantplatform.business.personalcenter.entity;

/**
 * Description 更新用户信息返回参数
 */
public class ChangeUserInfoResponse {
}

/*
 * Response type with no fields or methods, so it carries no data of its own.
 */
package com.mirero.module_common.api.model;

public class ChangeUserInfoResponse {
}

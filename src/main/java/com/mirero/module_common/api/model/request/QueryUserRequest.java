/*
 * Empty request model with no fields or methods, so it carries no data.
 */
package com.mirero.module_common.api.model.request;

public final class QueryUserRequest {
}

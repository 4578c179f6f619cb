package com.lorvito.wannengxiaoge.PassBean;

/**
 * Message / notice read request: only the common fields and the signature (the id is in the path).
 */
public class RequesXgMessagesVo extends BaseRequestVo {
}

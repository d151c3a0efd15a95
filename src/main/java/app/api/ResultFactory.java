/*
 * Extends SendRawTransactionJob with one method that builds an object from request info, options
 * and a continuation.
 */
package app.api;

import async.ResultContinuation;

import jobs.RequestInfo;
import jobs.SendRawTransactionJob;

import options.RequestOptions;

public interface ResultFactory extends SendRawTransactionJob {
    Object create(RequestInfo requestInfo, RequestOptions requestOptions, ResultContinuation continuation);
}

/*
 * Builds a Producer for one input and its RequestOptions.
 */
package image.decode;

import request.RequestOptions;

public interface ProducerFactory {

    Producer create(Object data, RequestOptions request);
}

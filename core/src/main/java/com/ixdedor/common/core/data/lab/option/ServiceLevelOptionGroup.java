package com.ixdedor.common.core.data.lab.option;

import com.ixdedor.common.core.data.Service;

/**
 * Order & shipment level option groups
 */
public abstract class ServiceLevelOptionGroup extends OptionGroup<Service> {}

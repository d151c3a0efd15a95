/*
 * Writes a byte plane from the input and a blurred copy of it. The blur radius is half the length
 * that kernel resolves from the image's shorter side. Float input is blurred by one
 * ResultUtils.blurPlane call. Byte and short input run a separable blur: a horizontal pass into
 * one scratch plane, then a vertical pass over that result, and each pass switches to a plain
 * convolution when the kernel is longer than the image in that direction. A per-row task then
 * receives the input, the output, the mean plane and sigma.
 */
package app.imaging;

import dispatch.ThreadPolicy;

import tasks.ByteRowTask;
import tasks.FloatRowTask;
import tasks.ShortRowTask;

import filter.ColumnTask;
import filter.RowTask;

import results.ResultUtils;

import planes.BytePlane;
import planes.FloatPlane;
import planes.InputType;
import planes.IntPlane;
import planes.Plane;
import planes.ShortPlane;

import app.callbacks.SectionRowRenderer;

import app.chat.ui3.AppHelpers;

import app.desktop.SettingsScreen;

import parallel.Parallel;
import parallel.TaskExecutor;

import app.layout.ConfigLength;

import app.kernel.IntKernel;

import app.registry.CardScreen;

import views.BaseViewItem;

import blur.BlurTuning;
import passes.PassTuning;
import sizing.SizeTuning;

/**
 * All configuration sits in public mutable fields that apply reads on every call. Concurrent apply
 * calls on one instance would write into the same tempA and tempB.
 */
public final class RadiusFilterOperation implements ImageOperation {
    public InputType inputType;
    /**
     * Resolved against the smaller of width and height, then halved in integer division to give
     * the blur radius.
     */
    public ConfigLength kernel;
    /**
     * Used by the float blur and, through resetOrCreate, by the vertical block pass. The
     * horizontal and row passes go through Parallel.forRange without it.
     */
    public TaskExecutor executor;
    /**
     * Narrowed to float and handed to every row task as its threshold value.
     */
    public double sigma;
    /**
     * Scratch planes that are resized to the input on every call. Each branch casts them to the
     * input's plane class, so they must be of that class.
     */
    public IntPlane tempA;
    public IntPlane tempB;

    @Override
    public final void apply(Plane input, BytePlane output) {
        // The input must be an IntPlane, or this cast throws. The branches below then dispatch on
        // its concrete plane class.
        Plane image = (IntPlane) input;
        int width = image.width;
        int height = image.height;
        // Both scratch planes are resized before any branch runs, so every path sees them at the
        // input's size.
        this.tempA.setSize(width, height);
        width = image.width;
        height = image.height;
        this.tempB.setSize(width, height);
        ConfigLength lengthConfig = this.kernel;
        double sigma = this.sigma;
        TaskExecutor taskExecutor = this.executor;
        if (image instanceof FloatPlane) {
            FloatPlane floatPlane = (FloatPlane) image;
            FloatPlane floatTempA = (FloatPlane) this.tempA;
            FloatPlane floatTempB = (FloatPlane) this.tempB;
            BytePlane binaryOutput = (BytePlane) SettingsScreen.convertTo(floatPlane, output, BytePlane.class);
            FloatPlane meanPlane = (FloatPlane) SettingsScreen.convertTo(floatPlane, floatTempA, FloatPlane.class);
            FloatPlane workPlane = (FloatPlane) SettingsScreen.convertTo(floatPlane, floatTempB, FloatPlane.class);
            int blurBlock = BlurTuning.BLOCK;
            // Float input hands the whole blur to ResultUtils.blurPlane, with the same half-length
            // radius and the configured executor.
            ResultUtils.blurPlane(floatPlane, meanPlane, lengthConfig.resolveThreshold(Math.min(floatPlane.width, floatPlane.height)) / 2, workPlane, taskExecutor);
            // Each row is handled by FloatRowTask, which gets the input, the byte output, the
            // blurred mean and sigma as a float.
            Parallel.forRange(0, floatPlane.height, new FloatRowTask(floatPlane, binaryOutput, meanPlane, (float) sigma, 1));
        } else if (image instanceof BytePlane) {
            BytePlane bytePlane = (BytePlane) image;
            float threshold = (float) sigma;
            BytePlane byteTempA = (BytePlane) this.tempA;
            BytePlane byteTempB = (BytePlane) this.tempB;
            BytePlane binaryOutput = (BytePlane) SettingsScreen.convertTo(bytePlane, output, BytePlane.class);
            BytePlane meanPlane = (BytePlane) SettingsScreen.convertTo(bytePlane, byteTempA, BytePlane.class);
            BytePlane workPlane = (BytePlane) SettingsScreen.convertTo(bytePlane, byteTempB, BytePlane.class);
            int blurBlock = BlurTuning.BLOCK;
            int radius = lengthConfig.resolveThreshold(Math.min(bytePlane.width, bytePlane.height)) / 2;
            // A resolved length of 0 or 1 halves to 0 and is rejected here, so the kernel below is
            // always at least 3 wide.
            if (radius <= 0 || radius <= 0) {
                throw new IllegalArgumentException("Radius must be > 0");
            }
            BytePlane verticalOut = (BytePlane) SettingsScreen.createLike(bytePlane, meanPlane);
            BytePlane horizontalOut = (BytePlane) SettingsScreen.createLike(bytePlane, workPlane);
            int passBlock = PassTuning.BLOCK;
            // The window spans radius pixels on each side plus the centre. For example, a resolved
            // length of 30 gives radius 15 and kernelWidth 31.
            int kernelWidth = radius * 2 + 1;
            horizontalOut.setSize(bytePlane.width, bytePlane.height);
            int sizeBlock = SizeTuning.BLOCK;
            IntKernel horizontalKernel = SectionRowRenderer.createKernel(radius, kernelWidth);
            // When the kernel is wider than a row, a plain convolution does the horizontal pass.
            // Otherwise BaseViewItem.blurBytes runs first, then a RowTask for every row.
            if (kernelWidth > bytePlane.width) {
                CardScreen.convolveBytes(horizontalKernel, bytePlane, horizontalOut);
            } else {
                BaseViewItem.blurBytes(horizontalKernel, bytePlane, horizontalOut);
                // kernelWidth is odd, so halfWidth equals radius.
                int halfWidth = kernelWidth / 2;
                Parallel.forRange(0, bytePlane.height, new RowTask(bytePlane, horizontalOut, radius, kernelWidth, halfWidth, kernelWidth, 1));
            }
            // The vertical pass reads the horizontal result, so it must run second, and its output
            // is sized to match that result.
            verticalOut.setSize(horizontalOut.width, horizontalOut.height);
            IntKernel verticalKernel = SectionRowRenderer.createKernel(radius, kernelWidth);
            // The same length check is made against the height, for the column pass.
            if (kernelWidth > horizontalOut.height) {
                CardScreen.convolveBytesVertical(verticalKernel, horizontalOut, verticalOut);
            } else {
                BaseViewItem.blurBytesVertical(verticalKernel, horizontalOut, verticalOut);
                // The column pass runs in blocks on an executor from resetOrCreate with its own
                // ThreadPolicy, not through forRange.
                TaskExecutor blockExecutor = AppHelpers.resetOrCreate(taskExecutor, new ThreadPolicy(17));
                int blockStride = kernelWidth * horizontalOut.stride;
                // tail works out equal to radius. With radius 15, kernelWidth is 31 and tail is
                // 15. Blocks then start at row 15, end at height − 15 and step by 31, and each
                // block covers blockStride = 31 × stride elements.
                int tail = kernelWidth - radius - 1;
                int halfWidth = kernelWidth / 2;
                Parallel.forBlocks(radius, verticalOut.height - tail, kernelWidth, blockExecutor, new ColumnTask(horizontalOut, radius, verticalOut, kernelWidth, halfWidth, kernelWidth, tail, blockStride, 0));
            }
            // This runs only after both blur passes, because it reads meanPlane. sigma, narrowed
            // to float, is passed as the threshold.
            Parallel.forRange(0, bytePlane.height, new ByteRowTask(bytePlane, binaryOutput, meanPlane, threshold, 0));
        } else if (image instanceof ShortPlane) {
            // Short input follows the same path as bytes with the short helpers. The trailing
            // flags differ: RowTask gets 0 here and 1 for bytes, ColumnTask gets 1 here and 0 for
            // bytes.
            ShortPlane shortPlane = (ShortPlane) image;
            float threshold = (float) sigma;
            ShortPlane shortTempA = (ShortPlane) this.tempA;
            ShortPlane shortTempB = (ShortPlane) this.tempB;
            BytePlane binaryOutput = (BytePlane) SettingsScreen.convertTo(shortPlane, output, BytePlane.class);
            ShortPlane meanPlane = (ShortPlane) SettingsScreen.convertTo(shortPlane, shortTempA, ShortPlane.class);
            ShortPlane workPlane = (ShortPlane) SettingsScreen.convertTo(shortPlane, shortTempB, ShortPlane.class);
            int blurBlock = BlurTuning.BLOCK;
            int radius = lengthConfig.resolveThreshold(Math.min(shortPlane.width, shortPlane.height)) / 2;
            if (radius <= 0 || radius <= 0) {
                throw new IllegalArgumentException("Radius must be > 0");
            }
            ShortPlane verticalOut = (ShortPlane) SettingsScreen.createLike(shortPlane, meanPlane);
            ShortPlane horizontalOut = (ShortPlane) SettingsScreen.createLike(shortPlane, workPlane);
            int passBlock = PassTuning.BLOCK;
            int kernelWidth = radius * 2 + 1;
            horizontalOut.setSize(shortPlane.width, shortPlane.height);
            int sizeBlock = SizeTuning.BLOCK;
            IntKernel horizontalKernel = SectionRowRenderer.createKernel(radius, kernelWidth);
            if (kernelWidth > shortPlane.width) {
                CardScreen.convolveShorts(horizontalKernel, shortPlane, horizontalOut);
            } else {
                BaseViewItem.blurShorts(horizontalKernel, shortPlane, horizontalOut);
                int halfWidth = kernelWidth / 2;
                Parallel.forRange(0, shortPlane.height, new RowTask(shortPlane, horizontalOut, radius, kernelWidth, halfWidth, kernelWidth, 0));
            }
            verticalOut.setSize(horizontalOut.width, horizontalOut.height);
            IntKernel verticalKernel = SectionRowRenderer.createKernel(radius, kernelWidth);
            if (kernelWidth > horizontalOut.height) {
                CardScreen.convolveShortsVertical(verticalKernel, horizontalOut, verticalOut);
            } else {
                BaseViewItem.blurShortsVertical(verticalKernel, horizontalOut, verticalOut);
                TaskExecutor blockExecutor = AppHelpers.resetOrCreate(taskExecutor, new ThreadPolicy(17));
                int blockStride = kernelWidth * horizontalOut.stride;
                int tail = kernelWidth - radius - 1;
                int halfWidth = kernelWidth / 2;
                Parallel.forBlocks(radius, verticalOut.height - tail, kernelWidth, blockExecutor, new ColumnTask(horizontalOut, radius, verticalOut, kernelWidth, halfWidth, kernelWidth, tail, blockStride, 1));
            }
            Parallel.forRange(0, shortPlane.height, new ShortRowTask(shortPlane, binaryOutput, meanPlane, threshold, 0));
        } else {
            // Any other plane class is rejected, and the message gives its simple class name.
            throw new IllegalArgumentException("Unknown image type: " + image.getClass().getSimpleName());
        }
    }

    @Override
    public final InputType getInputType() {
        return this.inputType;
    }
}

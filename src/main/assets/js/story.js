// Story page script. Places the native overlays (elements of class "overlay") and reports element
// positions (classes "overlay" and "tracked") to the app through the callToAnAndroidFunction
// bridge, in CSS pixels from the top of the page; holds the functions the app calls.
(function () {
    var announced = {};
    var positions = {};

    function bridge() {
        return window.callToAnAndroidFunction;
    }

    function pageTop(el) {
        return Math.round(el.getBoundingClientRect().top + window.pageYOffset);
    }

    function reportPositions() {
        var app = bridge();
        if (!app) return;
        var els = document.querySelectorAll('.overlay, .tracked');
        for (var i = 0; i < els.length; i++) {
            var el = els[i];
            if (!el.id) continue;
            var pos = String(pageTop(el));
            if (el.classList.contains('overlay') && !announced[el.id]
                && el.getBoundingClientRect().top < 2 * window.innerHeight) {
                announced[el.id] = true;
                positions[el.id] = pos;
                app.onScrolledIntoView(el.id, pos);
            } else if (positions[el.id] !== pos) {
                positions[el.id] = pos;
                app.onPositionChanged(el.id, pos);
            }
        }
    }

    // Called by the app with the native view's height in device pixels; hidden is true while the
    // view waits to be shown, which it is once its slot has the height.
    window.updateOverlayHeight = function (elementId, height, hidden) {
        var el = document.getElementById(elementId);
        if (!el) return;
        el.style.height = Math.round(height / (window.devicePixelRatio || 1)) + 'px';
        if (hidden && bridge()) bridge().onSlotReady(elementId);
        reportPositions();
    };

    // Re-creates the scripts under node so that the browser runs them (innerHTML does not).
    window.nodeScriptReplace = function (node) {
        if (node.tagName === 'SCRIPT') {
            var script = document.createElement('script');
            for (var i = 0; i < node.attributes.length; i++) {
                script.setAttribute(node.attributes[i].name, node.attributes[i].value);
            }
            script.text = node.innerHTML;
            node.parentNode.replaceChild(script, node);
        } else {
            var children = node.childNodes;
            for (var j = 0; j < children.length; j++) window.nodeScriptReplace(children[j]);
        }
        return node;
    };

    // Marks links that lead away from the tenant's site.
    window.addIconToExternalLinks = function () {
        var host = bridge() ? String(bridge().getTenantHost()) : '';
        var links = document.querySelectorAll('#storyBody a[href^="http"]');
        for (var i = 0; i < links.length; i++) {
            if (!host || host.indexOf(links[i].hostname) === -1) links[i].classList.add('external-link');
        }
    };

    // Gives iframes with width and height attributes that aspect ratio at the page's width.
    window.fixIframeContainerRatio = function () {
        var frames = document.querySelectorAll('iframe[width][height]');
        for (var i = 0; i < frames.length; i++) {
            var f = frames[i], w = parseInt(f.getAttribute('width'), 10), h = parseInt(f.getAttribute('height'), 10);
            if (w > 0 && h > 0) {
                f.style.width = '100%';
                f.style.height = Math.round(f.offsetWidth * h / w) + 'px';
            }
        }
    };

    window.activatePianoInlay = function () {
        document.body.classList.add('piano-active');
        reportPositions();
    };

    window.deactivatePianoInlay = function () {
        document.body.classList.remove('piano-active');
        reportPositions();
    };

    window.addEventListener('load', function () {
        if (bridge()) bridge().onHtmlLoaded();
        reportPositions();
    });
    window.addEventListener('scroll', reportPositions);
    window.addEventListener('resize', reportPositions);
})();
